/*
 * Shows a two-column grid whose first cell is always a blank ImageModal, followed by the stored
 * images queried with true. The observer rebuilds the shared themes list in place and notifies the
 * adapter, which was given that same list, so no new adapter is needed. onCreateView creates the
 * adapter before it starts observing, because the observer calls notifyDataSetChanged on it.
 */
package app.zalvitra.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.free.caller.screen.themechanger.R;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import app.adapters.MyWorkAdapter;

/** The My Work tab: a create tile, then the user's own themes. */
public class MyWorkFragment extends Fragment {
    public final List<ImageModal> themes = new ArrayList<>();
    public MyWorkAdapter adapter;
    public LiveData<List<ImageModal>> themesLiveData;
    public final Observer<List<ImageModal>> themesObserver = list -> {
        themes.clear();
        // The blank entry is added even when the list is null or empty, so the grid always has at
        // least one cell, at position 0.
        themes.add(new ImageModal());
        if (list != null) {
            themes.addAll(list);
        }
        adapter.notifyDataSetChanged();
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.color_call_fragment_mywork, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.myWorkRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new MyWorkAdapter(getActivity(), themes, getActivity());
        recyclerView.setAdapter(adapter);
        themesLiveData = AppDatabase.getInstance().getDao().getCustomImages(true);
        // observeForever keeps delivering until onDestroy removes this same observer instance.
        themesLiveData.observeForever(themesObserver);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (themesLiveData != null) {
            themesLiveData.removeObserver(themesObserver);
        }
    }
}
