/*
 * Each node keeps left, right and parent links and a colour, -1 for red and 1 for black. p_Set3
 * descends from m_root to overwrite a key or hang a new red leaf, then p_InsertFixup2 restores the
 * colour rules; p_Get2 reaches values through the same descent in p_FindNode2.
 */
package com.valritor.connect;

/**
 * Red-black tree from ints to sound settings, shaped like c_Map; base of c_SoundPool.
 */
class c_IntMap2 extends Object{
	c_Node4 m_root=null;
	public final c_IntMap2 m_IntMap_new(){
		return this;
	}
	/**
	 * Only the sign is used: positive steps right, negative steps left, zero is a match.
	 */
	public final int p_Compare2(int t_lhs,int t_rhs){
		return t_lhs-t_rhs;
	}
	/**
	 * The right child takes t_node's place under the parent, or as m_root, and t_node becomes its
	 * left child; the child's left subtree moves to t_node's right, so in-order key order is kept.
	 */
	public final int p_RotateLeft2(c_Node4 t_node){
		c_Node4 t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if((t_child.m_left)!=null){
			t_child.m_left.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if((t_node.m_parent)!=null){
			if(t_node==t_node.m_parent.m_left){
				t_node.m_parent.m_left=t_child;
			}else{
				t_node.m_parent.m_right=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	/**
	 * Mirror of p_RotateLeft2: the left child rises and its right subtree becomes t_node's left.
	 */
	public final int p_RotateRight2(c_Node4 t_node){
		c_Node4 t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if((t_child.m_right)!=null){
			t_child.m_right.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if((t_node.m_parent)!=null){
			if(t_node==t_node.m_parent.m_right){
				t_node.m_parent.m_right=t_child;
			}else{
				t_node.m_parent.m_left=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_InsertFixup2(c_Node4 t_node){
		// Loops while the node and its parent are both red. A red uncle is fixed by recolouring
		// and moving two levels up; otherwise an inner child is first rotated outward, then the
		// grandparent is rotated and recoloured, which ends the loop.
		while(((t_node.m_parent)!=null) && t_node.m_parent.m_color==-1 && ((t_node.m_parent.m_parent)!=null)){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node4 t_uncle=t_node.m_parent.m_parent.m_right;
				if(((t_uncle)!=null) && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft2(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight2(t_node.m_parent.m_parent);
				}
			}else{
				c_Node4 t_uncle=t_node.m_parent.m_parent.m_left;
				if(((t_uncle)!=null) && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight2(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft2(t_node.m_parent.m_parent);
				}
			}
		}
		// A root turned red by the recolouring is made black again.
		m_root.m_color=1;
		return 0;
	}
	/**
	 * Replaces the value of a present key and returns false; otherwise inserts and returns true.
	 */
	public final boolean p_Set3(int t_key,c_SoundConfig t_value){
		c_Node4 t_node=m_root;
		c_Node4 t_parent=null;
		int t_cmp=0;
		while((t_node)!=null){
			t_parent=t_node;
			t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					t_node.m_value=t_value;
					return false;
				}
			}
		}
		// t_cmp still holds the comparison with t_parent and picks the side; a first node becomes
		// m_root without any fixup.
		t_node=new c_Node4().m_Node_new(t_key,t_value,-1,t_parent);
		if((t_parent)!=null){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup2(t_node);
		}else{
			m_root=t_node;
		}
		return true;
	}
	public final c_Node4 p_FindNode2(int t_key){
		c_Node4 t_node=m_root;
		while((t_node)!=null){
			int t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					break;
				}
			}
		}
		return t_node;
	}
	public final c_SoundConfig p_Get2(int t_key){
		c_Node4 t_node=p_FindNode2(t_key);
		if((t_node)!=null){
			return t_node.m_value;
		}
		return null;
	}
}
