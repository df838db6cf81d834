package com.valritor.connect;

/**
 * Array list of c_IUserInputReceiver values; a scene's input receivers, the last one active.
 */
class c_ArrayList2 extends c_IList2{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList2 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public final c_IUserInputReceiver p_Get2(int t_index){
		p_RangeCheck(t_index);
		return (c_IUserInputReceiver)m_elements[t_index];
	}
	public final c_IUserInputReceiver p_GetLast(){
		return p_Get2(m_size-1);
	}
	public final int p_Size(){
		return m_size;
	}
	public final Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size);
	}
}
