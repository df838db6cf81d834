/*
 * JSON object persisted through the app's saved-state string. m_init loads and parses the saved
 * state, and empty saved state gives an empty object. p_commit serializes the whole object back,
 * optionally bumping a "ver" counter first.
 */
package com.valritor.connect;

class c_SharedPreferences extends c_JSONObject{
	public final c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	public static c_SharedPreferences m_init(){
		String t_rawData=bb_app.g_LoadState();
		c_SharedPreferences t_prefs=new c_SharedPreferences().m_SharedPreferences_new();
		if(t_rawData.length()>0){
			// Only the parsed object's value map is adopted, so the instance keeps this subclass
			// type.
			t_prefs.m_values=bb_std_lang.as(c_JSONObject.class,(c_JSONData.m_ReadJSON(t_rawData))).m_values;
		}
		return t_prefs;
	}
	public final void p_commit(boolean t_incrementVersion){
		if(t_incrementVersion){
			// "ver" defaults to 0, so the first incrementing commit stores 1.
			p_AddPrim2("ver",p_GetItem3("ver",0)+1);
		}
		bb_app.g_SaveState(p_ToJSONString());
	}
}
