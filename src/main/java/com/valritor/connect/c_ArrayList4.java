package com.valritor.connect;

/**
 * Growable array list of c_Node2d values; a node's children. Every change bumps m_modCount.
 */
class c_ArrayList4 extends c_IList4{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList4 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		if(m_elements.length<t_minCapacity){
			m_elements=java.util.Arrays.copyOf(m_elements,bb_math.g_Max(t_minCapacity,m_elements.length*2+10));
		}
	}
	public final boolean p_Add2(c_Node2d t_o){
		p_EnsureCapacity(m_size+1);
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	/**
	 * Index m_size appends; any other index must be in range.
	 */
	public final void p_Insert2(int t_index,c_Node2d t_o){
		if(t_index!=m_size){
			p_RangeCheck(t_index);
		}
		p_EnsureCapacity(m_size+1);
		System.arraycopy(m_elements,t_index,m_elements,t_index+1,m_size-t_index);
		m_elements[t_index]=t_o;
		m_size+=1;
		m_modCount+=1;
	}
	public final c_Node2d p_Get2(int t_index){
		p_RangeCheck(t_index);
		return (c_Node2d)m_elements[t_index];
	}
	/**
	 * Compares by identity; -1 when absent.
	 */
	public final int p_IndexOf(c_Node2d t_o){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_o){
				return t_i;
			}
		}
		return -1;
	}
	public final c_Node2d p_RemoveAt(int t_index){
		p_RangeCheck(t_index);
		c_Node2d t_o=(c_Node2d)m_elements[t_index];
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size-=1;
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_o;
	}
	public final boolean p_Remove2(c_Node2d t_o){
		int t_index=p_IndexOf(t_o);
		if(t_index<0){
			return false;
		}
		p_RemoveAt(t_index);
		return true;
	}
	public final void p_Clear(){
		java.util.Arrays.fill(m_elements,0,m_size,null);
		m_size=0;
		m_modCount+=1;
	}
	public final int p_Size(){
		return m_size;
	}
	/**
	 * Stable: equal items keep their order, so children of the same z stay in insertion order.
	 */
	public final void p_Sort(boolean t_ascending,c_IComparator t_cmp){
		java.util.Arrays.sort(m_elements,0,m_size,(t_a,t_b)->t_ascending?t_cmp.p_Compare3(t_a,t_b):t_cmp.p_Compare3(t_b,t_a));
		m_modCount+=1;
	}
	public final Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size);
	}
}
