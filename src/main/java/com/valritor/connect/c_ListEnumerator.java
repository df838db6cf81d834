/*
 * Walks an indexed list by position. It records the list's modification count at construction and
 * asserts on every step that the count has not changed since.
 */
package com.valritor.connect;

class c_ListEnumerator extends c_IEnumerator
{
	c_IList4 m_lst=null;
	int m_expectedModCount=0;
	int m_index=0;
	int m_lastIndex=0;
	public final c_ListEnumerator m_ListEnumerator_new(c_IList4 list)
	{
		super.m_IEnumerator_new();
		m_lst=list;
		m_expectedModCount=list.m_modCount;
		return this;
	}
	public final c_ListEnumerator m_ListEnumerator_new2()
	{
		super.m_IEnumerator_new();
		return this;
	}
	public final void p_CheckConcurrency()
	{
		if(m_lst.m_modCount!=m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	@Override
	public boolean p_HasNext(){
		p_CheckConcurrency();
		return m_index<m_lst.p_Size();
	}
	@Override
	public c_Node2d p_NextObject(){
		p_CheckConcurrency();
		// The index of the element being returned is kept before the cursor advances past it.
		m_lastIndex=m_index;
		m_index+=1;
		return m_lst.p_Get2(m_lastIndex);
	}
}
