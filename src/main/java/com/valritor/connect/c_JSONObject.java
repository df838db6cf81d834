/*
 * The p_AddPrim overloads wrap a bool, int or string in its item type and store it through
 * p_AddItem; the typed p_GetItem overloads convert whatever item is present. p_ToJSONString walks
 * the map's nodes from p_FirstNode and indents members like c_JSONArray through
 * c_JSONData.m_tabCount.
 */
package com.valritor.connect;

/**
 * A JSON object, its members kept in key order in m_values. The getters return the default when
 * the key is absent.
 */
class c_JSONObject extends c_JSONDataItem{
	c_StringMap m_values=(new c_StringMap()).m_StringMap_new();
	public final c_JSONObject m_JSONObject_new(){
		super.m_JSONDataItem_new();
		return this;
	}
	/**
	 * Replaces any item already under t_name.
	 */
	public final void p_AddItem(String t_name,c_JSONDataItem t_dataItem){
		m_values.p_Set(t_name,t_dataItem);
	}
	public final void p_AddPrim(String t_name,boolean t_value){
		p_AddItem(t_name,(new c_JSONBool()).m_JSONBool_new(t_value));
	}
	public final void p_AddPrim2(String t_name,int t_value){
		p_AddItem(t_name,(new c_JSONInteger()).m_JSONInteger_new(t_value));
	}
	public final void p_AddPrim4(String t_name,String t_value){
		p_AddItem(t_name,(new c_JSONString()).m_JSONString_new(t_value));
	}
	public final c_JSONDataItem p_GetItem(String t_name){
		return m_values.p_Get(t_name);
	}
	/**
	 * A present item gives p_ToString: a string member its raw text, any other item its JSON text,
	 * so an integer 5 gives "5".
	 */
	public final String p_GetItem2(String t_name,String t_defaultValue){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		if(t_item==null){
			return t_defaultValue;
		}
		return t_item.p_ToString();
	}
	/**
	 * A present string or null member gives 0 from the base class, and a float is cut toward zero,
	 * 2.9 giving 2.
	 */
	public final int p_GetItem3(String t_name,int t_defaultValue){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		if(t_item==null){
			return t_defaultValue;
		}
		return t_item.p_ToInt();
	}
	public final float p_GetItem4(String t_name,float t_defaultValue){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		if(t_item==null){
			return t_defaultValue;
		}
		return t_item.p_ToFloat();
	}
	/**
	 * A present item that is not a boolean gives false, not the default.
	 */
	public final boolean p_GetItem5(String t_name,boolean t_defaultValue){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		if(t_item==null){
			return t_defaultValue;
		}
		return t_item.p_ToBool();
	}
	public String p_ToJSONString(){
		c_StringBuilder t_sb=(new c_StringBuilder()).m_StringBuilder_new(16);
		t_sb.p_AddString("{");
		c_JSONData.m_tabCount+=1;
		c_Node t_node=m_values.p_FirstNode();
		boolean t_first=true;
		while(t_node!=null){
			if(!t_first){
				t_sb.p_AddString(",");
			}
			t_first=false;
			t_sb.p_AddString(c_JSONData.m_LineBreak());
			// Keys are escaped with the same rules as string values.
			t_sb.p_AddString("\""+c_JSONData.m_EscapeJSON(t_node.p_Key())+"\":");
			t_sb.p_AddString(t_node.p_Value().p_ToJSONString());
			t_node=t_node.p_NextNode();
		}
		c_JSONData.m_tabCount-=1;
		t_sb.p_AddString(c_JSONData.m_LineBreak());
		t_sb.p_AddString("}");
		return t_sb.p_ToString();
	}
}
