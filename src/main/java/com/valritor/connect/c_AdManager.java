package com.valritor.connect;

/**
 * Fetches the ad list from m_dataURL and picks the ad to show when a level is left. The list is
 * a JSON object {"ads":[{"title":..,"text":..,"coins":..,"appId":..},..]}.
 */
class c_AdManager implements c_IOnHttpRequestComplete{
	static String m_dataURL;
	c_ArrayList10 m_ads=(new c_ArrayList10()).m_ArrayList_new();
	c_JSONObject m_currentAd=null;
	int m_nextIndex=0;
	public final c_AdManager m_AdManager_new(){
		(new c_HttpRequest()).m_HttpRequest_new("GET",m_dataURL,this).p_Send();
		return this;
	}
	public final void p_OnHttpRequestComplete(c_HttpRequest t_request){
		if(t_request.p_Status()!=200){
			return;
		}
		c_JSONObject t_root=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_request.p_ResponseText()));
		if(t_root==null){
			return;
		}
		c_JSONArray t_list=bb_std_lang.as(c_JSONArray.class,t_root.p_GetItem("ads"));
		if(t_list==null){
			return;
		}
		c_Enumerator t_enumerator=t_list.m_values.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_JSONObject t_ad=bb_std_lang.as(c_JSONObject.class,t_enumerator.p_NextObject());
			if(t_ad!=null){
				m_ads.p_Add9(t_ad);
			}
		}
	}
	/**
	 * No ad for a paying user. The countdown starts at g_networkAdCountDown and restarts at
	 * g_networkAdFrequency each time it reaches 0, which is the turn an ad is shown on. Installed
	 * ads are skipped; the search starts at the ad after the last installed or snoozed one.
	 */
	public final boolean p_chooseNextAd(){
		m_currentAd=null;
		if(bb_.g_isPayingUser){
			return false;
		}
		bb_.g_networkAdCountDown-=1;
		if(bb_.g_networkAdCountDown>0){
			return false;
		}
		bb_.g_networkAdCountDown=bb_.g_networkAdFrequency;
		for(int t_i=0;t_i<m_ads.p_Size();t_i=t_i+1){
			int t_index=(m_nextIndex+t_i)%m_ads.p_Size();
			if(!m_ads.p_Get2(t_index).p_GetItem5("installed",false)){
				m_nextIndex=t_index;
				m_currentAd=m_ads.p_Get2(t_index);
				return true;
			}
		}
		return false;
	}
	public final String p_adTitle(){
		return m_currentAd.p_GetItem2("title","");
	}
	public final String p_adText(){
		return m_currentAd.p_GetItem2("text","");
	}
	public final int p_adCoins(){
		return m_currentAd.p_GetItem3("coins",0);
	}
	public final String p_appId(){
		return m_currentAd.p_GetItem2("appId","");
	}
	public final void p_setAdClicked(){
		m_currentAd.p_AddPrim("installed",true);
		m_nextIndex+=1;
	}
	public final void p_snoozeAd(){
		m_nextIndex+=1;
	}
	public c_AdManager(){
	}
}
