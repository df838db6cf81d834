/*
 * Stores strings in an ArrayList7, wrapping each one in a StringObject.
 */
package com.valritor.connect;

class c_StringArrayList extends c_ArrayList7
{
	public final c_StringArrayList m_StringArrayList_new(){
		super.m_ArrayList_new();
		return this;
	}
	public final boolean p_AddString(String t_object){
		// Capacity is ensured only when the array is full; each add also bumps the modification
		// count.
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=(new c_StringObject().m_StringObject_new3(t_object));
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final int p_LastIndexOfString(String t_searchWord){
		// Searches backward so the last match wins, returning -1 if none; every element must be a
		// StringObject.
		for(int t_i=m_size-1;t_i>=0;t_i=t_i+-1){
			if(bb_std_lang.as(c_StringObject.class,m_elements[t_i]).m_value.compareTo(t_searchWord)==0){
				return t_i;
			}
		}
		return -1;
	}
}
