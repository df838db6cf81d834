/*
 * Maps String keys to c_PointInt values in a red-black search tree, with the key order left to
 * subclasses through p_Compare. p_Add8 walks down from m_root to an empty slot and links in a new
 * node coloured -1. It then calls p_InsertFixup6, which recolours nodes and uses the two rotations
 * to restore balance. p_FindNode and p_Get follow the same comparison path to look keys up.
 * Rotations and fixup may replace m_root, which every lookup starts from.
 */
package com.valritor.connect;

abstract class c_Map6 extends Object{
	c_Node8 m_root=null;
	/**
	 * Lifts the right child into the node's place: the child's left subtree becomes the node's
	 * right subtree, and parent links are repaired both ways. m_root is updated when the node was
	 * the root, and the node must have a non-null right child.
	 */
	public final int p_RotateLeft6(c_Node8 t_node){
		c_Node8 t_child=t_node.m_right;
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
	 * Mirror of p_RotateLeft6; the node must have a non-null left child.
	 */
	public final int p_RotateRight6(c_Node8 t_node){
		c_Node8 t_child=t_node.m_left;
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
	public final int p_InsertFixup6(c_Node8 t_node){
		// Loops while the parent has colour -1 and a grandparent exists. A -1 uncle makes parent
		// and uncle 1 and the grandparent -1, then moves the check two levels up. Otherwise a
		// zig-zag is first straightened by rotating at the parent, and a rotation at the
		// grandparent then ends the loop.
		while(((t_node.m_parent)!=null) && t_node.m_parent.m_color==-1 && ((t_node.m_parent.m_parent)!=null)){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node8 t_uncle=t_node.m_parent.m_parent.m_right;
				if(((t_uncle)!=null) && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft6(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight6(t_node.m_parent.m_parent);
				}
			}else{
				c_Node8 t_uncle=t_node.m_parent.m_parent.m_left;
				if(((t_uncle)!=null) && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight6(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft6(t_node.m_parent.m_parent);
				}
			}
		}
		// The recolour case can leave the root at -1, so the root is reset to 1 here.
		m_root.m_color=1;
		return 0;
	}
	public final boolean p_Add8(String t_key,c_PointInt t_value){
		c_Node8 t_node=m_root;
		c_Node8 t_parent=null;
		int t_cmp=0;
		while((t_node)!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					// Duplicate key: the tree and the existing value stay unchanged and the call
					// reports false.
					return false;
				}
			}
		}
		t_node=new c_Node8().m_Node_new(t_key,t_value,-1,t_parent);
		if((t_parent)!=null){
			// t_cmp still holds the last comparison against t_parent, so it picks the side to
			// attach to.
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup6(t_node);
		}else{
			// An empty tree takes the node as root without fixup, so it keeps colour -1 until a
			// later insert's fixup sets the root to 1.
			m_root=t_node;
		}
		return true;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Node8 p_FindNode(String t_key){
		c_Node8 t_node=m_root;
		while((t_node)!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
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
		// Null when the key is absent, which p_Get turns into a null value.
		return t_node;
	}
	public final c_PointInt p_Get(String t_key){
		c_Node8 t_node=p_FindNode(t_key);
		if((t_node)!=null){
			return t_node.m_value;
		}
		return null;
	}
	public final c_Map6 m_Map_new(){
		return this;
	}
}
