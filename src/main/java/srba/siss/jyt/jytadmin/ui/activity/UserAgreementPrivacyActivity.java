/*
 * Shows the consent screen that comes before login. The agreement and privacy links each open
 * UserAgreementActivity with a title and a page URL. Declining or pressing back only closes the
 * screen. Accepting stores a consent flag in shared preferences and moves on to LoginActivity.
 * Clicks arrive through the generated binding, and the resume and pause hooks report this screen
 * to the analytics agent.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseActivity;

public class UserAgreementPrivacyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement_privacy);
        initData();
        initView();
        initListener();
    }

    private void initData() {
    }

    private void initView() {
    }

    private void initListener() {
    }

    @Override
    protected void initImmersionBar() {
    }

    @OnClick({R.id.imbtn_back, R.id.tv_agreement, R.id.tv_privacy, R.id.tv_no, R.id.tv_yes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                return;
            case R.id.tv_agreement:
                // UserAgreementActivity receives the page to show through the "title" and "url"
                // extras; the privacy branch below sends the same two keys with different values.
                Intent agreementIntent = new Intent(this.mActivity, UserAgreementActivity.class);
                agreementIntent.putExtra("title", "用户协议");
                agreementIntent.putExtra("url", "http://portal.example//#!/agreement");
                startActivity(agreementIntent);
                return;
            // Declining writes nothing to preferences and, like the back button, only closes this
            // screen.
            case R.id.tv_no:
                finish();
                return;
            case R.id.tv_privacy:
                Intent privacyIntent = new Intent(this.mActivity, UserAgreementActivity.class);
                privacyIntent.putExtra("title", "隐私政策");
                privacyIntent.putExtra("url", "http://portal.example//#!/privacy/statement");
                startActivity(privacyIntent);
                return;
            case R.id.tv_yes:
                // Private mode means only this app can read the stored flag.
                SharedPreferences.Editor editor = getSharedPreferences("agree", Context.MODE_PRIVATE).edit();
                editor.apply();
                // Sets isAgreeAgreement to true in the "agree" preferences file; apply updates
                // memory at once and writes to disk in the background, so the disk write may
                // finish after LoginActivity has started.
                editor.putBoolean("isAgreeAgreement", true).apply();
                startActivity(new Intent(this, LoginActivity.class));
                // Finishing takes the consent screen off the back stack, so pressing back from the
                // login screen does not return here.
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onResume() {
        // Each resume report is matched by the pause report below, so the agent can measure the
        // time spent on this screen.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }
}
