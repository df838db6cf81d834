// Stand-in for the engine's HTTP request: a request through java.net on a background thread, completed through bb_asyncevent.
package com.valritor.connect;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * A daemon thread stores the status and body, then sets m_done; p_UpdateAsyncEvents, polled via
 * bb_asyncevent, then unregisters the request and runs the callback.
 */
class c_HttpRequest implements c_IAsyncEventSource{
	String m_method;
	String m_url;
	c_IOnHttpRequestComplete m_onComplete;
	int m_status=-1;
	String m_response="";
	volatile boolean m_done;
	public final c_HttpRequest m_HttpRequest_new(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m_method=t_method;
		m_url=t_url;
		m_onComplete=t_onComplete;
		return this;
	}
	public final void p_Send(){
		bb_asyncevent.g_AddAsyncEventSource(this);
		Thread t_thread=new Thread(this::p_Run,"http");
		t_thread.setDaemon(true);
		t_thread.start();
	}
	final void p_Run(){
		try{
			HttpURLConnection t_con=(HttpURLConnection)URI.create(m_url).toURL().openConnection();
			t_con.setRequestMethod(m_method);
			t_con.setConnectTimeout(10000);
			t_con.setReadTimeout(10000);
			int t_status=t_con.getResponseCode();
			try(InputStream t_in=t_status<400 ? t_con.getInputStream() : t_con.getErrorStream()){
				m_response=t_in==null ? "" : new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
			}
			m_status=t_status;
		}catch(Exception t_e){
			m_status=-1;
		}
		m_done=true;
	}
	@Override
	public final void p_UpdateAsyncEvents(){
		if(!m_done){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m_onComplete.p_OnHttpRequestComplete(this);
	}
	public final int p_Status(){
		return m_status;
	}
	public final String p_ResponseText(){
		return m_response;
	}
}
