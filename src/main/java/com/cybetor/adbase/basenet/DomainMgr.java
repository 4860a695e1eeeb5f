/*
 * Holds the HTTP and WebSocket base domains as a process-wide singleton backed by the
 * SP_DOMAIN_INFO preferences, where a stored domain overrides the in-code defaults. The
 * SP_DOMAIN_SWITCH_KEY flag decides whether the test default or the production default is the
 * fallback. init must run before any method that touches preferences, because prefs and
 * prefsEditor stay null until then.
 */
package com.cybetor.adbase.basenet;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class DomainMgr {
	private static DomainMgr instance;
	private static SharedPreferences prefs;
	private static SharedPreferences.Editor prefsEditor;
	//http 默认域名
	private static String defaultHttpDomain = "https://main.xxx.com";
	//http测试环境 默认域名
	private static String testHttpDomain = "http://test.xxx.com";
	//socket 默认域名
	private static String defaultSocketDomain = "ws://websocket.xxx.com";
	//socket测试环境 默认域名
	private static String testSocketDomain = "ws://websocket.xxx.com";
	private DomainMgr(){

	}
	public void 	init(Context context){
		prefs = context.getSharedPreferences("SP_DOMAIN_INFO",Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
	}
	public static DomainMgr getInstance(){
		if(instance == null){
			synchronized (DomainMgr.class){
				if(instance == null){
					instance = new DomainMgr();
				}
			}

		}
		return instance;
	}

	/**
	 * The default setters ignore null or empty input. The defaults are static fields, so a change
	 * affects every caller and is not persisted.
	 */
	public void setDefDomainHttp(final String domain){
		if(TextUtils.isEmpty(domain)){
			return ;
		}
		defaultHttpDomain = domain;
	}
	public void setDefDomainSocket(final String domain){
		if(TextUtils.isEmpty(domain)){
			return ;
		}
		defaultSocketDomain = domain;
	}

	public void setDefDomainHttpTest(final String domain){
		if(TextUtils.isEmpty(domain)){
			return ;
		}
		testHttpDomain = domain;
	}

	public void setDefDomainSocketTest(final String domain){
		if(TextUtils.isEmpty(domain)){
			return ;
		}
		testSocketDomain = domain;
	}

	public boolean isTestEvm(){
		boolean isTest = prefs.getBoolean("SP_DOMAIN_SWITCH_KEY", false);
		return isTest;
	}

	public String getHttpDomain(){
		if(isTestEvm()) {
			// The same SP_DOMAIN_HTTP_KEY is read in both environments, so a stored domain still
			// wins after the switch flips; the switch only changes the fallback.
			String domain = prefs.getString("SP_DOMAIN_HTTP_KEY", testHttpDomain);
			return domain;
		}else {
			String domain = prefs.getString("SP_DOMAIN_HTTP_KEY", defaultHttpDomain);
			return domain;
		}
	}
	public void setHttpDomain(String domain){
		prefsEditor.putString("SP_DOMAIN_HTTP_KEY",domain);
		// commit writes synchronously, so the next getHttpDomain call already sees the new value.
		prefsEditor.commit();
	}

	public String 	getSocketDomain(){
		if(isTestEvm()){
			String domain = prefs.getString("SP_DOMAIN_SOCKET_KEY",testSocketDomain);
			return domain;
		}else {
			String domain = prefs.getString("SP_DOMAIN_SOCKET_KEY", defaultSocketDomain);
			return domain;
		}
	}
	public void setSocketDomain(String domain){

		prefsEditor.putString("SP_DOMAIN_SOCKET_KEY",domain);
		prefsEditor.commit();

	}
}
