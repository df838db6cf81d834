/*
 * Ring-shaped linked list of particles around a sentinel head. Appends go at the end, and removal
 * unlinks every node holding a given particle.
 */
package com.valritor.connect;

class c_List2
{
	c_Node7 m__head = new c_HeadNode2().m_HeadNode_new();
	
	public final c_Node7 p_AddLast2(c_Particle data)
	{
		return new c_Node7().m_Node_new(m__head, m__head.m__pred, data);
	}
	
	public final c_List2 m_List_new2(c_Particle[] data)
	{
		for (int i = 0; i < bb_std_lang.length(data); i++) {
			p_AddLast2(data[i]);
		}
		return this;
	}

	public final c_List2 m_List_new()
	{		
		return this;
	}
	
	public final int p_RemoveEach2(c_Particle data)
	{
		c_Node7 node=m__head.m__succ;
		while(node != m__head){
			// The successor is saved before unlinking, so the walk can continue past a node that
			// has just been removed.
			c_Node7 succ=node.m__succ;
			if (p_Equals2(node.m__data,data)) {
				node.p_Remove4();
			}
			node=succ;
		}
		return 0;
	}
	
	public final void p_Remove3(c_Particle data)
	{
		p_RemoveEach2(data);
	}
	
	/**
	 * Matching is by reference, so only that same particle object is removed, never an
	 * equal-looking one.
	 */
	public final boolean p_Equals2(c_Particle a, c_Particle b)
	{
		return a==b;
	}
	
}
