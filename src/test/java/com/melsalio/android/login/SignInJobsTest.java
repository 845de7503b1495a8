/*
 * Drives each account job through the real screens in the order a user meets them, starting from
 * an activity Robolectric builds and following every started intent with next() and open(), so a
 * wrong target screen fails at the hop where it goes wrong. Each test ends by checking the shared
 * session in SessionStore, the preferences read through pref(), and that every login screen it
 * passed through is finishing. The registration, reset and WeChat tests then clear the session and
 * sign in again, which shows the server kept the new credentials or binding. Verification codes
 * are read with server.lastCode for the number just typed, so that read must follow the tap that
 * sends the code.
 */
package com.melsalio.android.login;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsalio.android.R;
import com.melsalio.android.activity.MainActivity;
import com.melsalio.android.activity.SettingActivity;
import com.melsalio.android.activity.login.LoginAddInfoActivity;
import com.melsalio.android.activity.login.LoginAuthActivity;
import com.melsalio.android.activity.login.LoginCheckCodeActivity;
import com.melsalio.android.activity.login.LoginEnterMobileActivity;
import com.melsalio.android.activity.login.LoginEnterPsdActivity;
import com.melsalio.android.activity.login.LoginForgetActivity;
import com.melsalio.android.activity.login.LoginMobileLoginActivity;
import com.melsalio.android.activity.login.LoginSelectionActivity;
import com.melsalio.android.activity.login.LoginSendCodeActivity;
import com.melsalio.android.api.HttpClient;
import com.melsalio.android.util.SessionStore;
import com.melsalio.android.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in and account jobs, each from where a user reaches it. */
public class SignInJobsTest extends LoginScreens {

    /**
     * The user tab's fragment is found by its "tab3" tag, and its views are read only after
     * MainActivity has switched to that tab, which is why callers click rl_person first.
     */
    private static View userTab(MainActivity main, int id) {
        Fragment user = main.getSupportFragmentManager().findFragmentByTag("tab3");
        return user.getView().findViewById(id);
    }

    /**
     * The name label shows the account's nickname when signed in and a text starting with the
     * sign-in prompt when signed out; the tests below wait on both states.
     */
    private static TextView userName(MainActivity main) {
        return (TextView) userTab(main, R.id.tv_name);
    }

    /**
     * Reaches the sign-in choice screen the way a signed-out user does: switch to the user tab,
     * tap the avatar, then open whatever screen the main activity started.
     */
    private static LoginSelectionActivity selectionFromUserTab(MainActivity main) {
        click(main, R.id.rl_person);
        userTab(main, R.id.sdv_head).performClick();
        return open(next(main, LoginSelectionActivity.class));
    }

    @Test
    public void mobileLoginFromUserTabShowsUserAndClosesLoginScreens() {
        // The main screen is kept alive for the whole flow so the final checks can see its user
        // tab refreshed after the login screens close.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginSelectionActivity selection = selectionFromUserTab(main);
        click(selection, R.id.btn_mobile_login);
        LoginMobileLoginActivity login = open(next(selection, LoginMobileLoginActivity.class));
        type(login, R.id.et_name, "13800000001");
        type(login, R.id.et_psd, "123456");
        click(login, R.id.btn_next);

        // Waits on the label rather than the session alone, since the tab's text is updated
        // asynchronously after the login answer arrives.
        waitUntil(() -> "林小园".equals(userName(main).getText().toString()));
        assertTrue(SessionStore.isLoggedIn(app()));
        // Both login screens must close themselves once signed in, including the selection screen
        // that was only underneath.
        assertTrue(selection.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void registrationChainCreatesAccountThatCanSignIn() {
        // Registration starts from the register link on the selection screen rather than from the
        // main screen.
        LoginSelectionActivity selection = Robolectric.buildActivity(LoginSelectionActivity.class).setup().get();
        click(selection, R.id.tv_register);
        LoginEnterMobileActivity enterMobile = open(next(selection, LoginEnterMobileActivity.class));
        type(enterMobile, R.id.et_mobile, "13900000009");
        click(enterMobile, R.id.btn_next);
        LoginCheckCodeActivity checkCode = open(next(enterMobile, LoginCheckCodeActivity.class));
        // The code screen is given the number by the previous screen and echoes it back in its tip
        // label.
        assertEquals("验证码已发送至手机：13900000009", ((TextView) checkCode.findViewById(R.id.tv_mobile_tips)).getText().toString());
        // The code is read only now, after the number screen's next button has made the server
        // issue one for that number.
        type(checkCode, R.id.et_code, server.lastCode("13900000009"));
        click(checkCode, R.id.btn_register);
        LoginEnterPsdActivity enterPsd = open(next(checkCode, LoginEnterPsdActivity.class));
        type(enterPsd, R.id.et_psd, "secret9");
        type(enterPsd, R.id.et_psd_again, "secret9");
        click(enterPsd, R.id.btn_next);
        LoginAddInfoActivity addInfo = open(next(enterPsd, LoginAddInfoActivity.class));
        type(addInfo, R.id.et_name, "新园丁");
        click(addInfo, R.id.btn_next);

        // No explicit login is done: finishing the add-info step is what signs the new account in.
        waitUntil(() -> SessionStore.isLoggedIn(app()));
        assertEquals("新园丁", pref("nick"));
        // All five screens of the chain must finish together, not just the last one.
        assertTrue(selection.isFinishing() && enterMobile.isFinishing() && checkCode.isFinishing()
                && enterPsd.isFinishing() && addInfo.isFinishing());
        // Clearing the session and signing in with the chosen password shows the account and
        // password were stored on the server, not only in a local session.
        SessionStore.clearSession(app());
        signIn("13900000009", "secret9");
        assertTrue(SessionStore.isLoggedIn(app()));
    }

    @Test
    public void forgottenPasswordResetsAndSignsIn() {
        // The reset starts from the forgot link on the password login screen.
        LoginMobileLoginActivity login = Robolectric.buildActivity(LoginMobileLoginActivity.class).setup().get();
        click(login, R.id.tv_forget);
        LoginSendCodeActivity sendCode = open(next(login, LoginSendCodeActivity.class));
        type(sendCode, R.id.et_mobile, "13800000002");
        click(sendCode, R.id.btn_next);
        LoginForgetActivity forget = open(next(sendCode, LoginForgetActivity.class));
        // The code field takes the code issued by the send step just before, and the two password
        // fields must match or the screen refuses.
        type(forget, R.id.et_code, server.lastCode("13800000002"));
        type(forget, R.id.et_psd, "654321");
        type(forget, R.id.et_psd_confir, "654321");
        click(forget, R.id.btn_next);

        waitUntil(() -> SessionStore.isLoggedIn(app()));
        // The nickname is the existing account's, so a reset signs into that account rather than
        // creating a new one.
        assertEquals("周木木", pref("nick"));
        assertTrue(login.isFinishing() && sendCode.isFinishing() && forget.isFinishing());
        SessionStore.clearSession(app());
        signIn("13800000002", "654321");
        assertTrue(SessionStore.isLoggedIn(app()));
    }

    /** The WeChat stand-in answers at WXEntryActivity; the test plays WeChat's user where it matters. */
    private static LoginAuthActivity wechatAuth(LoginSelectionActivity selection, String code) {
        // The WeChat button hands the request to the WeChat SDK, whose answer is an intent started
        // at WXEntryActivity; next() catches that intent before anything opens it.
        click(selection, R.id.btn_wechat_login);
        Intent answer = next(selection, WXEntryActivity.class);
        // With a code, the answer carries it as the authorization token; with null, the intent is
        // left as the SDK produced it, which the tests use for an account not yet bound to a
        // mobile number.
        if (code != null) {
            answer.putExtra("_wxapi_sendauth_resp_token", code);
        }
        WXEntryActivity entry = open(answer);
        // The entry screen only forwards: it must finish itself and start LoginAuthActivity, which
        // makes the sign-in call.
        assertTrue(entry.isFinishing());
        return open(next(entry, LoginAuthActivity.class));
    }

    @Test
    public void wechatSignInOfKnownAccount() {
        LoginSelectionActivity selection = Robolectric.buildActivity(LoginSelectionActivity.class).setup().get();
        // This code belongs to an account the server already knows, so the auth screen signs in
        // without asking for a number.
        LoginAuthActivity auth = wechatAuth(selection, "wechat-code-1.1");

        waitUntil(() -> SessionStore.isLoggedIn(app()));
        assertEquals("林小园", pref("nick"));
        assertTrue(auth.isFinishing() && selection.isFinishing());
    }

    @Test
    public void wechatSignInOfUnknownAccountBindsMobile() {
        LoginSelectionActivity selection = Robolectric.buildActivity(LoginSelectionActivity.class).setup().get();
        LoginAuthActivity auth = wechatAuth(selection, null);
        // An unbound WeChat account is sent on to the enter-mobile screen, reusing the
        // registration screens, and stays signed out until the code is confirmed.
        LoginEnterMobileActivity enterMobile = open(next(auth, LoginEnterMobileActivity.class));
        assertFalse(SessionStore.isLoggedIn(app()));
        type(enterMobile, R.id.et_mobile, "13900000003");
        click(enterMobile, R.id.btn_next);
        LoginCheckCodeActivity checkCode = open(next(enterMobile, LoginCheckCodeActivity.class));
        type(checkCode, R.id.et_code, server.lastCode("13900000003"));
        // Unlike registration, confirming the code here signs in at once, with no password or
        // nickname step.
        click(checkCode, R.id.btn_register);

        waitUntil(() -> SessionStore.isLoggedIn(app()));
        // The nickname was set by the server, not typed; it ends with the last four digits of the
        // number bound above.
        assertEquals("微信用户0003", pref("nick"));
        assertTrue(selection.isFinishing() && enterMobile.isFinishing() && checkCode.isFinishing());

        // The same WeChat account, now bound, signs in at once.
        SessionStore.clearSession(app());
        // A new selection screen is built because the first one has already finished.
        LoginSelectionActivity again = Robolectric.buildActivity(LoginSelectionActivity.class).setup().get();
        // The same null-code answer that needed binding before now signs in directly, since the
        // account is bound.
        LoginAuthActivity signIn = wechatAuth(again, null);
        waitUntil(() -> SessionStore.isLoggedIn(app()));
        assertEquals("微信用户0003", pref("nick"));
        assertTrue(signIn.isFinishing() && again.isFinishing());
    }

    @Test
    public void editProfileFromSettingsChangesAvatarAndNickname() throws Exception {
        // Signs in first; the edit row in settings is then checked to be visible for a signed-in
        // user.
        signIn("13800000001", "123456");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rl_edit).getVisibility());
        click(settings, R.id.rl_edit);
        LoginAddInfoActivity edit = open(next(settings, LoginAddInfoActivity.class));

        // The system asks for storage, and a gallery app is there to pick from.
        click(edit, R.id.sdv_head);
        // The shadow of the edit screen is kept to read its permission request now and to feed it
        // activity results later.
        ShadowActivity shadow = shadowOf(edit);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadow.getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric records permission requests but does not answer them, so the grant is
        // recorded on the application and the result is delivered to the screen by hand.
        edit.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // A gallery activity answering ACTION_PICK for images is registered so the pick intent the
        // screen starts has an activity to resolve to.
        ComponentName gallery = new ComponentName("com.android.gallery3d", "com.android.gallery3d.Pick");
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        pm.addActivityIfNotPresent(gallery);
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addDataType("image/*");
        pm.addIntentFilterForActivity(gallery, pick);
        // The avatar tap showed a popup of picture sources; tapping its photos entry starts the
        // pick for a result.
        PopupWindow dialog = shadowOf(app()).getLatestPopupWindow();
        dialog.getContentView().findViewById(R.id.tv_photos).performClick();

        // An 8 by 8 PNG is written into the cache directory so the returned URI points at a real
        // image the screen can read and upload.
        File picture = new File(app().getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The same request is answered twice below, once for a good upload and once for a refused
        // one.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        String before = pref("avatar");
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The avatar preference changes only after the upload answer arrives, and then holds a
        // path containing /files/.
        waitUntil(() -> pref("avatar").contains("/files/"));
        assertFalse(pref("avatar").equals(before));
        // A refused upload (its token expired) sends no avatar: its error answer holds no key.
        server.expireUploadTokens();
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Waits for the failure toast and for OkHttp to have no running calls, so no late answer
        // is left; idling the main looper then runs anything still posted, and the toast must
        // still read the same.
        waitUntil(() -> "上传失败".equals(toast()) && HttpClient.getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上传失败", toast());

        // Saving the nickname finishes the edit screen and stores it under nick without touching
        // the session.
        type(edit, R.id.et_name, "林大园");
        click(edit, R.id.btn_next);
        waitUntil(edit::isFinishing);
        assertEquals("林大园", pref("nick"));
        assertTrue(SessionStore.isLoggedIn(app()));
    }

    @Test
    public void signOutFromSettingsShowsLoginPromptAgain() {
        signIn("13800000001", "123456");
        // Signs in before the main screen is built so the user tab shows the nickname from the
        // start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rl_person);
        waitUntil(() -> "林小园".equals(userName(main).getText().toString()));
        userTab(main, R.id.ib_settting).performClick();
        SettingActivity settings = open(next(main, SettingActivity.class));
        // The exit entry in settings signs out and finishes the settings screen.
        click(settings, R.id.tv_exit);

        waitUntil(() -> userName(main).getText().toString().startsWith("立即登录"));
        assertFalse(SessionStore.isLoggedIn(app()));
        // Sign-out removes the nickname and the stored session preference; pref() gives null for a
        // missing key.
        assertEquals(null, pref("nick"));
        assertEquals(null, pref("sessionEncode"));
        assertTrue(settings.isFinishing());
    }
}
