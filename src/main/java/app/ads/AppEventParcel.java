/*
 * Parcelable that carries a flag, an app-event listener and a correlator binder in the safe-parcel
 * field format. The constructor turns a raw binder into an IAppEventListener: a local object is
 * used directly, a remote one is wrapped in a proxy, and null stays null. writeToParcel writes
 * fields 1 to 3, and AppEventParcelCreator reads them back into this constructor.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.adapter.AppEventListenerProxy;
import app.adapter.AppEventListenerStub;
import app.adapter.IAppEventListener;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@Deprecated
public final class AppEventParcel extends AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();
    public final boolean flag;
    public final IAppEventListener appEventListener;
    public final IBinder correlator;

    public AppEventParcel(final boolean flag, final IBinder binder, final IBinder correlator) {
        this.flag = flag;
        IAppEventListener listener;
        if (binder != null) {
            int i = AppEventListenerStub.MARKER;
            // queryLocalInterface returns an object only when the binder lives in this process and
            // declares this descriptor; in every other case, calls go through
            // AppEventListenerProxy.
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (iface instanceof IAppEventListener) {
                listener = (IAppEventListener) iface;
            } else {
                listener = new AppEventListenerProxy(binder);
            }
        } else {
            listener = null;
        }
        this.appEventListener = listener;
        this.correlator = correlator;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        boolean flag = this.flag;
        // Header of field 1 with a 4-byte payload
        parcel.writeInt(262145);
        parcel.writeInt(flag ? 1 : 0);
        IAppEventListener appEventListener = this.appEventListener;
        // The listener is written as its binder so that the reading side can rebuild it through
        // the constructor.
        SafeParcelWriter.writeIBinder(parcel, 2, appEventListener == null ? null : appEventListener.asBinder(), false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.correlator, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

}
