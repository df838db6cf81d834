/*
 * Doubly linked list of JSON items arranged as a ring around a sentinel head node. Appending links
 * a node just before the head, and counting walks the ring.
 */
package com.valritor.connect;

class c_List
{
	c_Node2 m__head = new c_HeadNode().m_HeadNode_new();

	public final c_Node2 p_AddLast(c_JSONDataItem data)
	{
		return new c_Node2().m_Node_new(m__head, m__head.m__pred, data);
	}

	public final c_List m_List_new2(c_JSONDataItem[] data)
	{
		for (int i = 0; i < bb_std_lang.length(data); i++) {
			p_AddLast(data[i]);
		}
		return this;
	}
	
	public final int p_Count()
	{
		int n = 0;
		c_Node2 node;
		node = m__head.m__succ;
		// Reaching the sentinel again means every node has been visited; for an empty list the
		// loop runs zero times.
		while(node != m__head) {
			node = node.m__succ;
			n += 1;
		}
		return n;
	}
	
	public final c_Enumerator p_ObjectEnumerator()
	{
		return new c_Enumerator().m_Enumerator_new(this);
	}
	

	public final c_List m_List_new()
	{
		return this;
	}
	
}
