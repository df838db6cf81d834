/*
 * Writes its items in list order between square brackets, with a separator between each pair;
 * every nested item is written while c_JSONData.m_tabCount is one higher, so human-readable output
 * indents one tab per level.
 */
package com.valritor.connect;

/**
 * A JSON array; its items in order in m_values.
 */
class c_JSONArray extends c_JSONDataItem{
	c_List m_values=(new c_List()).m_List_new();
	public final c_JSONArray m_JSONArray_new(){
		super.m_JSONDataItem_new();
		return this;
	}
	public final void p_AddItem(c_JSONDataItem t_dataItem){
		m_values.p_AddLast(t_dataItem);
	}
	public String p_ToJSONString(){
		c_StringBuilder t_sb=(new c_StringBuilder()).m_StringBuilder_new(16);
		t_sb.p_AddString("[");
		c_JSONData.m_tabCount+=1;
		c_Enumerator t_=m_values.p_ObjectEnumerator();
		boolean t_first=true;
		while(t_.p_HasNext()){
			if(!t_first){
				t_sb.p_AddString(",");
			}
			t_first=false;
			t_sb.p_AddString(c_JSONData.m_LineBreak());
			t_sb.p_AddString(t_.p_NextObject().p_ToJSONString());
		}
		// Lowered before the closing line break so the bracket lines up with the opening one.
		c_JSONData.m_tabCount-=1;
		t_sb.p_AddString(c_JSONData.m_LineBreak());
		t_sb.p_AddString("]");
		return t_sb.p_ToString();
	}
}
