/*
 * Fluent builder that collects a Context, a title and a URL. On openWebPage it routes through
 * ARouter to WebkitActivity, passing the title and URL as string extras under that activity's
 * keys.
 */
package com.cybetor.adbase.baseweb;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybetor.adbase.baseweb.view.activity.WebkitActivity;

/**
 * 打开网页页面的请求：new WebkitReq.Builder().context(c).webTitle(t).webUrl(u).openWebPage()
 */
public class WebkitReq {

    public static class Builder {
        private Context context;
        private String webTitle;
        private String webUrl;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder webTitle(String webTitle) {
            this.webTitle = webTitle;
            return this;
        }

        public Builder webUrl(String webUrl) {
            this.webUrl = webUrl;
            return this;
        }

        /**
         * No toolbar color is passed, so WebkitActivity keeps its default toolbar background. A
         * null title or URL is sent as it is, and the builder is returned so calls can be chained.
         */
        public Builder openWebPage() {
            ARouter.getInstance().build(WebkitActivity.PATH)
                    .withString(WebkitActivity.TITLE_KEY, webTitle)
                    .withString(WebkitActivity.URL_KEY, webUrl)
                    .navigation(context);
            return this;
        }
    }
}
