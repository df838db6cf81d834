/*
 * Tests c_AdManager, which takes an ad list from an HTTP response and decides on each call of
 * p_chooseNextAd whether an ad is due. Most tests hand a finished c_HttpRequest straight to
 * p_OnHttpRequestComplete; one serves the list from a local server. The count-down, frequency and
 * paying-user settings are bb_ statics that the tests set directly.
 */
package com.valritor.connect;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AdManagerTest{
	static final String ADS="{\"ads\":[{\"title\":\"A\",\"coins\":50,\"appId\":\"a\"},{\"title\":\"B\"},{\"title\":\"C\"}]}";

	@BeforeEach
	void engine(){
		TestGame.start();
	}

	/**
	 * Builds a manager as if its request had finished with this status and body, without calling
	 * m_AdManager_new, which the last test shows fetching from m_dataURL.
	 */
	static c_AdManager fed(int t_status,String t_response){
		c_AdManager t_m=new c_AdManager();
		c_HttpRequest t_r=new c_HttpRequest();
		t_r.m_status=t_status;
		t_r.m_response=t_response;
		t_m.p_OnHttpRequestComplete(t_r);
		return t_m;
	}

	@Test
	void firstAdAfterTheCountDownThenEveryFrequencyth(){
		c_AdManager t_m=fed(200,ADS);
		StringBuilder t_shown=new StringBuilder();
		// The expected "2 22 42" holds when the first ad is due on call 2 and then every 20th call
		// after it, so the bound 2+2*20 stops right on the third ad.
		for(int t_call=1;t_call<=2+2*bb_.g_networkAdFrequency;t_call++){
			if(t_m.p_chooseNextAd()){
				t_shown.append(t_call).append(' ');
			}
		}
		assertEquals("2 22 42 ",t_shown.toString());
		assertEquals("A",t_m.p_adTitle());
		assertEquals(50,t_m.p_adCoins());
		bb_.g_isPayingUser=true;
		for(int t_call=0;t_call<3*bb_.g_networkAdFrequency;t_call++){
			assertFalse(t_m.p_chooseNextAd(),"no ad for a paying user");
		}
	}

	@Test
	void installedAdsStayAwayAndSnoozedOnesComeBack(){
		c_AdManager t_m=fed(200,ADS);
		bb_.g_networkAdCountDown=1;
		bb_.g_networkAdFrequency=1;
		StringBuilder t_seen=new StringBuilder();
		for(char t_act : "ISSII".toCharArray()){
			assertTrue(t_m.p_chooseNextAd());
			t_seen.append(t_m.p_adTitle());
			if(t_act=='I'){
				t_m.p_setAdClicked();
			}else{
				t_m.p_snoozeAd();
			}
		}
		// A installed, B and C snoozed, then B and C come back and are installed
		assertEquals("ABCBC",t_seen.toString());
		assertFalse(t_m.p_chooseNextAd(),"every ad installed");
	}

	@Test
	void noListGivesNoAd(){
		// Each body either fails to parse, lacks an "ads" key, holds it as an object or holds an
		// empty array.
		String[] t_bodies={"not json","{\"other\":[]}","{\"ads\":{}}","{\"ads\":[]}"};
		for(String t_body : t_bodies){
			c_AdManager t_m=fed(200,t_body);
			bb_.g_networkAdCountDown=1;
			assertFalse(t_m.p_chooseNextAd(),t_body);
		}
		c_AdManager t_failed=fed(404,ADS);
		bb_.g_networkAdCountDown=1;
		assertFalse(t_failed.p_chooseNextAd(),"a failed request");
	}

	@Test
	void theListIsFetchedFromTheDataUrl() throws Exception{
		HttpServer t_server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
		t_server.createContext("/ads.json",t_ex->{
			byte[] t_body=ADS.getBytes(StandardCharsets.UTF_8);
			t_ex.sendResponseHeaders(200,t_body.length);
			t_ex.getResponseBody().write(t_body);
			t_ex.close();
		});
		t_server.start();
		try{
			// Port 0 lets the system pick a free port, which is read back here for the static data
			// URL.
			c_AdManager.m_dataURL="http://127.0.0.1:"+t_server.getAddress().getPort()+"/ads.json";
			c_AdManager t_m=new c_AdManager().m_AdManager_new();
			// Polls up to 100 times, sleeping 20 ms of real time and advancing one 17 ms frame
			// each round, until the list has arrived.
			for(int t_i=0;t_i<100 && t_m.m_ads.p_Size()==0;t_i++){
				Thread.sleep(20);
				BBGame.advance(17);
			}
			assertEquals(3,t_m.m_ads.p_Size());
		}finally{
			t_server.stop(0);
		}
	}
}
