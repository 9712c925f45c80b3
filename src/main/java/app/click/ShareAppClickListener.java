package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.StartActivity;
import com.norvetra.free.caller.screen.themechanger.R;

import app.dialog.ToolbarHelper;

/**
 * 공유 앱 클릭 처리 클래스
 * - Intent를 통해 앱 공유 기능 구현
 * - 사용자가 앱의 이름과 구글 플레이 스토어 링크를 공유할 수 있도록 지원
 */
public class ShareAppClickListener implements View.OnClickListener {
    // Activity 참조 - 공유 다이얼로그를 표시하기 위한 Context 제공
    public final StartActivity activity;

    public ShareAppClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 버튼 클릭 애니메이션 효과 실행
        ToolbarHelper.animatePress(view);
        // 앱 공유 인텐트 생성 및 실행
        Context context = activity;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
        // The store link uses the running package name, so it always matches the installed
        // application id.
        intent.putExtra("android.intent.extra.TEXT", "Let me recommend you this application " + context.getString(R.string.app_name) + " from - https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // A chooser is shown every time, so the user picks the target app. Starting from an
        // activity context needs no new-task flag.
        context.startActivity(Intent.createChooser(intent, "Share Application"));
    }
}
