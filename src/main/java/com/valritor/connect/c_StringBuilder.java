/*
 * Collects strings in a doubling array and joins them only when p_ToString is called.
 */
package com.valritor.connect;

class c_StringBuilder
{
	String[] m_retStrings=bb_std_lang.emptyStringArray;
	int m_index=0;
	public final c_StringBuilder m_StringBuilder_new(int t_initialCapacity){
		// Capacity below 1 becomes 1, so the doubling in p_AddString always grows the array.
		if(t_initialCapacity<1){
			t_initialCapacity=1;
		}
		m_retStrings=bb_std_lang.stringArray(t_initialCapacity);
		return this;
	}
	public final void p_AddString(String t_s){
		if(m_index==bb_std_lang.length(m_retStrings)){
			m_retStrings=bb_std_lang.resize(m_retStrings,bb_std_lang.length(m_retStrings)*2);
		}
		m_retStrings[m_index]=t_s;
		m_index+=1;
	}
	public final String p_ToString(){
		// With zero or one strings it returns slot 0 directly instead of joining.
		if(m_index<2){
			return m_retStrings[0];
		}
		return bb_std_lang.join("",(String[])bb_std_lang.sliceArray(m_retStrings,0,m_index));
	}
}
