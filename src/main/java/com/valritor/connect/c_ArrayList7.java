/*
 * Keeps string objects in insertion order with append, indexed read, removal and clear. Removal
 * shifts later elements down by one, and clear keeps the allocated capacity.
 */
package com.valritor.connect;

/**
 * Growable array list of c_StringObject values; base of c_StringArrayList.
 */
class c_ArrayList7 extends c_IList7{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList7 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		if(m_elements.length<t_minCapacity){
			// Grows to the larger of the needed size and twice the length plus ten, so growth from
			// empty goes 10, 30, 70.
			m_elements=java.util.Arrays.copyOf(m_elements,bb_math.g_Max(t_minCapacity,m_elements.length*2+10));
		}
	}
	public final boolean p_Add5(c_StringObject t_o){
		p_EnsureCapacity(m_size+1);
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final c_StringObject p_Get2(int t_index){
		p_RangeCheck(t_index);
		return (c_StringObject)m_elements[t_index];
	}
	public final c_StringObject p_RemoveAt(int t_index){
		p_RangeCheck(t_index);
		c_StringObject t_o=(c_StringObject)m_elements[t_index];
		// Closes the gap: removing index 0 of 3 moves 2 elements left.
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size-=1;
		// Nulls the old last slot so the removed object is not kept alive.
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_o;
	}
	public final void p_Clear(){
		// Only slots below m_size are cleared; the array length stays.
		java.util.Arrays.fill(m_elements,0,m_size,null);
		m_size=0;
		m_modCount+=1;
	}
	public final int p_Size(){
		return m_size;
	}
	public final Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size);
	}
}
