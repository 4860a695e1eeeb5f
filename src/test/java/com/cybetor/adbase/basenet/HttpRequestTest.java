/*
 * Exercises HttpRequest.Builder and HttpManager against the `server` fixture inherited from
 * StandInTestCase, checking how each kind of answer reaches a BaseSubscriber. Each test builds a
 * request from a path, a method name and optional params, headers or files, and calls one of the
 * execute variants. It then waits on a condition over what the subscriber recorded and checks both
 * that record and the server's last request. The recording helper fills an Outcome, so one
 * subscriber shape serves the success, server-error, not-logged-in and local-error cases.
 */
package com.cybetor.adbase.basenet;

import android.content.Context;
import android.net.ConnectivityManager;

import com.cybetor.adbase.baseencrypt.AESUtils;
import com.cybetor.adbase.basenet.common.PostReqData;
import com.cybetor.adbase.basenet.common.ResData;
import com.cybetor.adbase.basenet.exception.ServerException;
import com.dk.mjq.StandInTestCase;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HttpRequestTest extends StandInTestCase {

    /**
     * Shape of one entry in the loan types answer; the typed subscriber below receives an
     * ArrayList of these, and the test checks the key and title of the first one.
     */
    static class TypeItem {
        String key;
        String title;
    }

    /** What a subscriber was told. */
    static class Outcome {
        /**
         * Last value passed to onNext; it stays null until a success arrives, which several tests
         * use as their wait condition.
         */
        Object next;
        /**
         * Set only from onServerError, so a null here after onError shows the failure carried no
         * server code.
         */
        Integer serverError;
        String serverMsg;
        /**
         * Written only by onNotLogin, and that override does not call super, so the base class's
         * handling of this callback is skipped.
         */
        Integer notLogin;
        Throwable error;
    }

    /**
     * onNext lets the base class run before recording, while onError records before calling super;
     * the tests expect super.onError to lead on to onServerError or onNotLogin.
     */
    private <T> BaseSubscriber<T> recording(final Outcome outcome) {
        return new BaseSubscriber<T>(app) {
            @Override
            public void onNext(T t) {
                super.onNext(t);
                outcome.next = t;
            }

            @Override
            public void onError(Throwable e) {
                outcome.error = e;
                super.onError(e);
            }

            @Override
            public void onServerError(int errCode, String errMsg) {
                outcome.serverError = errCode;
                outcome.serverMsg = errMsg;
                super.onServerError(errCode, errMsg);
            }

            @Override
            public void onNotLogin(int errCode) {
                outcome.notLogin = errCode;
            }
        };
    }

    /**
     * Shared loan-types request with a single group param; callers choose the execute variant, so
     * the same request serves as a typed post, an offline post and a raw post.
     */
    private HttpRequest.Builder typesOf(String group) {
        HashMap<String, String> params = new HashMap<>();
        params.put("group", group);
        return new HttpRequest.Builder().path("/loanmarket/").method("loanTypes.go").params(params);
    }

    @Test
    public void postReachesTypedSubscriberWithCommonHeaders() {
        // A list rather than a plain field so the anonymous subscriber can add to it; the test
        // reads it only after the wait condition sees an entry.
        final List<List<TypeItem>> got = new ArrayList<>();
        typesOf("g_ai").executePost(new BaseSubscriber<ArrayList<TypeItem>>(app) {
            @Override
            public void onNext(ArrayList<TypeItem> types) {
                got.add(types);
            }
        });
        waitFor("types", () -> !got.isEmpty());
        assertEquals(3, got.get(0).size());
        assertEquals("t_ai_01", got.get(0).get(0).key);
        assertEquals("小额极速", got.get(0).get(0).title);
        // The builder set no headers here, so the platform header must have been added by the
        // request layer itself.
        assertEquals("android", server.lastRequest().header("platform"));
        assertEquals("g_ai", server.lastRequest().param("group"));
    }

    @Test
    public void getSendsQueryAndDropsEmptyParams() {
        final Outcome outcome = new Outcome();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "t_hot");
        // The empty value is put in on purpose; the last assertion shows the GET left the key out
        // of the query entirely.
        params.put("balance", "");
        new HttpRequest.Builder().path("/loanmarket/").method("loanList.go").params(params)
                .executeGet(this.<ArrayList<Object>>recording(outcome));
        waitFor("hot products", () -> outcome.next != null);
        assertEquals(4, ((List<?>) outcome.next).size());
        assertEquals("t_hot", server.lastRequest().param("type"));
        assertTrue(!server.lastRequest().params.containsKey("balance"));
    }

    @Test
    public void serverErrorCodeReachesOnServerError() {
        final Outcome outcome = new Outcome();
        HashMap<String, String> params = new HashMap<>();
        // Credentials are encrypted the way the app sends them; no account was added for this
        // number, so the login is refused with code 1003 and its message.
        params.put("mobileNo", AESUtils.encrypt("13900000000"));
        params.put("password", AESUtils.encrypt("secret1"));
        new HttpRequest.Builder().path("/notcontrol/user/").method("login.go").params(params)
                .executePost(this.<Object>recording(outcome));
        waitFor("error", () -> outcome.error != null);
        assertEquals(Integer.valueOf(1003), outcome.serverError);
        assertEquals("该手机号码未注册", outcome.serverMsg);
        assertNull(outcome.notLogin);
    }

    @Test
    public void notLoginCodeReachesOnNotLogin() {
        final Outcome outcome = new Outcome();
        // Sent with no token and no params, so the server answers 9001, which the subscriber sees
        // both as a server error and as not logged in.
        new HttpRequest.Builder().path("/control/user/").method("queryUserInfo.go")
                .executePost(this.<Object>recording(outcome));
        waitFor("error", () -> outcome.error != null);
        assertEquals(Integer.valueOf(9001), outcome.notLogin);
        assertEquals(Integer.valueOf(9001), outcome.serverError);
    }

    @Test
    public void noNetworkGives180097031WithoutServerError() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the request fails before anything is sent, which is why the
        // assertions need no wait and the server has no last request.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Outcome outcome = new Outcome();
        typesOf("g_ai").executePost(this.<Object>recording(outcome));
        assertEquals(180097031, ((ServerException) outcome.error).getCode());
        assertNull(outcome.serverError);
        assertNull(server.lastRequest());
    }

    @Test
    public void unreadableAnswerIsALocalErrorWithoutServerError() {
        final Outcome outcome = new Outcome();
        // domain() points at the server root and the page is HTML, so the answer cannot be parsed:
        // onError fires, but neither onServerError nor onNext does.
        new HttpRequest.Builder().domain(server.url()).path("/h5/").method("apply.html")
                .executeGet(this.<Object>recording(outcome));
        waitFor("error", () -> outcome.error != null);
        assertNull(outcome.serverError);
        assertNull(outcome.next);
    }

    @Test
    public void uploadSendsTheFileWithTheLogin() throws Exception {
        // Seeds an account so login.go succeeds and its data map carries the accessToken and appId
        // that the upload sends as headers.
        server.users.addAccount("13900000001", "secret1");
        final Outcome login = new Outcome();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobileNo", AESUtils.encrypt("13900000001"));
        params.put("password", AESUtils.encrypt("secret1"));
        new HttpRequest.Builder().path("/notcontrol/user/").method("login.go").params(params)
                .executePostBodyJson(this.<Object>recording(login));
        waitFor("login", () -> login.next != null);
        @SuppressWarnings("unchecked")
        java.util.Map<String, String> data = (java.util.Map<String, String>) ((ResData) login.next).getData();

        // The file holds four bytes, and the last assertion checks that exactly that length
        // arrived under the upfile part name.
        File avatar = new File(app.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", data.get("accessToken"));
        headers.put("appId", data.get("appId"));
        final Outcome upload = new Outcome();
        new HttpRequest.Builder().path("/control/user/").method("uploadIconNew.go").headers(headers)
                .addFiles("upfile", avatar).executeUploadFilesBodyJson(this.<Object>recording(upload));
        // Waits on either outcome, so a failed upload ends the wait and fails at the assertion
        // below rather than waiting on.
        waitFor("upload", () -> upload.next != null || upload.error != null);
        assertEquals("上传成功", ((ResData) upload.next).getDesc());
        assertEquals(4, server.lastRequest().files.get("upfile").length);
    }

    @Test
    public void rawAnswerIsTheBodyText() {
        final Outcome outcome = new Outcome();
        // The raw variant hands onNext the body text unparsed, so it still begins with the JSON
        // code field.
        typesOf("g_main").executePostBodyRaw(this.<Object>recording(outcome));
        waitFor("raw text", () -> outcome.next != null);
        String text = (String) outcome.next;
        assertTrue(text, text.startsWith("{\"code\":\"0\""));
        assertTrue(text, text.contains("新口子"));

        final Outcome page = new Outcome();
        // Goes straight to HttpManager with a PostReqData and empty params and headers, asking for
        // the DataXML response type so an HTML page also comes back as text.
        PostReqData data = new PostReqData(server.url(), "/h5/", "apply.html", new HashMap<>(), new HashMap<>());
        HttpManager.getInstance().doGetReq(data, this.<Object>recording(page), HttpManager.RespType.DataXML);
        waitFor("markup text", () -> page.next != null || page.error != null);
        assertTrue(String.valueOf(page.next), String.valueOf(page.next).contains("</html>"));
    }
}
