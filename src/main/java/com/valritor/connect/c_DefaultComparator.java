package com.valritor.connect;

/**
 * Orders c_IComparable objects by their own comparison; other objects are equal only to
 * themselves and otherwise ordered by identity hash.
 */
class c_DefaultComparator extends c_IComparator{
	public final c_DefaultComparator m_DefaultComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	public final int p_Compare3(Object t_a,Object t_b){
		if(t_a instanceof c_IComparable){
			return ((c_IComparable)t_a).p_Compare4(t_b);
		}
		if(t_a==t_b){
			return 0;
		}
		return Integer.compare(System.identityHashCode(t_a),System.identityHashCode(t_b));
	}
}
