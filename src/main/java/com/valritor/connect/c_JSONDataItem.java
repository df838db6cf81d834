package com.valritor.connect;

/**
 * Base of the JSON values. The conversions give 0, false or the JSON text unless the value's own
 * type overrides them.
 */
abstract class c_JSONDataItem extends Object{
	public final c_JSONDataItem m_JSONDataItem_new(){
		return this;
	}
	public abstract String p_ToJSONString();
	public int p_ToInt(){
		return 0;
	}
	public float p_ToFloat(){
		return 0.0f;
	}
	public boolean p_ToBool(){
		return false;
	}
	public String p_ToString(){
		return p_ToJSONString();
	}
}
