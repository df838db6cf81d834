package com.valritor.connect;

/**
 * A JSON string; m_value holds the text unescaped.
 */
class c_JSONString extends c_JSONDataItem{
	String m_value="";
	public final c_JSONString m_JSONString_new(String t_value){
		super.m_JSONDataItem_new();
		m_value=t_value;
		return this;
	}
	public String p_ToJSONString(){
		return "\""+c_JSONData.m_EscapeJSON(m_value)+"\"";
	}
	public String p_ToString(){
		return m_value;
	}
}
