/*
 * Checks the refusals the sign-in jobs rely on: empty fields, mismatched passwords, a wrong
 * password and a code that a resend has replaced. Local checks are read straight after the tap
 * from the latest toast and from no screen having been started; server checks wait for the
 * server's message to arrive as a toast. Every screen is built on its own by screen(), with the
 * mobile number extra that the screens after the number step receive.
 */
package com.melsalio.android.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.melsalio.android.R;
import com.melsalio.android.activity.login.LoginAddInfoActivity;
import com.melsalio.android.activity.login.LoginCheckCodeActivity;
import com.melsalio.android.activity.login.LoginEnterMobileActivity;
import com.melsalio.android.activity.login.LoginEnterPsdActivity;
import com.melsalio.android.activity.login.LoginForgetActivity;
import com.melsalio.android.activity.login.LoginMobileLoginActivity;
import com.melsalio.android.activity.login.LoginSendCodeActivity;
import com.melsalio.android.util.SessionStore;
import com.melsalio.android.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the sign-in jobs rest on: what each screen refuses, and why. */
public class SignInRulesTest extends LoginScreens {

    /**
     * Each screen gets the same MobileNum extra so screens normally reached after the number step
     * can be built alone.
     */
    private static <T extends Activity> T screen(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(app(), type).putExtra("MobileNum", "13800000002")).setup().get();
    }

    /**
     * Taps the button on a freshly built screen whose fields are all empty; the screen must show
     * exactly the given message and start nothing. ShadowToast.reset clears the previous screen's
     * toast first, and the class name labels each assertion so a failure says which screen refused
     * wrongly.
     */
    private static void refuses(Class<? extends Activity> type, int button, String message) {
        ShadowToast.reset();
        Activity a = screen(type);
        click(a, button);
        assertEquals(type.getSimpleName(), message, toast());
        assertNull(type.getSimpleName(), shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreRefused() {
        // The messages differ from screen to screen, some with a trailing "!", and each is matched
        // exactly.
        refuses(LoginMobileLoginActivity.class, R.id.btn_next, "输入不能为空");
        refuses(LoginEnterMobileActivity.class, R.id.btn_next, "手机号不能为空");
        refuses(LoginSendCodeActivity.class, R.id.btn_next, "手机号不能为空");
        refuses(LoginForgetActivity.class, R.id.btn_next, "输入不能为空!");
        refuses(LoginCheckCodeActivity.class, R.id.btn_register, "验证码不能为空!");
        refuses(LoginAddInfoActivity.class, R.id.btn_next, "昵称不能为空!");
    }

    @Test
    public void mismatchedPasswordsAreRefused() {
        LoginEnterPsdActivity enterPsd = screen(LoginEnterPsdActivity.class);
        type(enterPsd, R.id.et_psd, "abc123");
        type(enterPsd, R.id.et_psd_again, "abc124");
        click(enterPsd, R.id.btn_next);
        assertEquals("密码不一致!", toast());
        assertNull(shadowOf(enterPsd).getNextStartedActivity());

        // The reset screen ends by finishing rather than by starting a screen, so its refusal is
        // checked by it staying open.
        LoginForgetActivity forget = screen(LoginForgetActivity.class);
        // A code is filled in so that the mismatch is the only thing wrong.
        type(forget, R.id.et_code, "123456");
        type(forget, R.id.et_psd, "abc123");
        type(forget, R.id.et_psd_confir, "abc124");
        click(forget, R.id.btn_next);
        assertEquals("两次输入密码不一致!", toast());
        assertFalse(forget.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStaysSignedOut() {
        LoginMobileLoginActivity login = screen(LoginMobileLoginActivity.class);
        type(login, R.id.et_name, "13800000001");
        // The password differs from the one this account signs in with elsewhere in the tests.
        type(login, R.id.et_psd, "654321");
        click(login, R.id.btn_next);
        // The toast comes from the server's answer, so it is waited for rather than read at once.
        waitUntil(() -> "手机号或密码错误".equals(toast()));
        assertFalse(SessionStore.isLoggedIn(app()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void resendRestartsCountdownAndExpiresOldCode() {
        LoginEnterMobileActivity enterMobile = screen(LoginEnterMobileActivity.class);
        type(enterMobile, R.id.et_mobile, "13900000007");
        click(enterMobile, R.id.btn_next);
        LoginCheckCodeActivity checkCode = open(next(enterMobile, LoginCheckCodeActivity.class));
        TextView resend = (TextView) checkCode.findViewById(R.id.tv_agrain);
        // The first code is issued by the number screen's next button just above.
        String first = server.lastCode("13900000007");

        // The label ticks down once a second; a resend starts it again from the top.
        waitUntil(() -> "（ 58秒 ）".equals(resend.getText().toString()));
        // The label had already reached 58 seconds, so seeing 59 after the tap shows the resend
        // restarted the countdown.
        click(checkCode, R.id.tv_agrain);
        waitUntil(() -> "（ 59秒 ）".equals(resend.getText().toString()));
        // The resend must both confirm with a toast and make the server issue a new code for the
        // same number.
        waitUntil(() -> "验证码已发送到手机上".equals(toast()) && !first.equals(server.lastCode("13900000007")));

        // The first code, now replaced, is refused by the server and no next screen starts.
        type(checkCode, R.id.et_code, first);
        click(checkCode, R.id.btn_register);
        waitUntil(() -> "验证码错误".equals(toast()));
        assertNull(shadowOf(checkCode).getNextStartedActivity());
    }

    @Test
    public void shareResultAtWechatEntryIsNotSignIn() {
        // A share request through the WeChat SDK also answers at WXEntryActivity; that answer must
        // only finish the entry screen, never start the sign-in screen or any other.
        WXAPIFactory.createWXAPI(app(), "YOUR_WECHAT_APP_ID").sendReq(new SendMessageToWX.Req());
        Intent answer = shadowOf(app()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        WXEntryActivity entry = open(answer);
        assertTrue(entry.isFinishing());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }
}
