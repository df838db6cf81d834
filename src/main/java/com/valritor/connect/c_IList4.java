/*
 * Indexed list of scene nodes with get, index lookup, insert and removal by position, bounds
 * checking, and an enumerator built over the list itself.
 */
package com.valritor.connect;

abstract class c_IList4 extends c_ICollection4{
    boolean m_rangeChecking=false;
    /**
     * Modification count, starting at 0, for subclasses to maintain.
     */
    int m_modCount=0;
    public final c_IList4 m_IList_new(){
        super.m_ICollection_new();
        return this;
    }
    public abstract c_Node2d p_Get2(int p_index);
    public abstract int p_IndexOf(c_Node2d p_item);
    public abstract void p_Insert2(int p_index,c_Node2d p_item);
    public abstract c_Node2d p_RemoveAt(int p_index);
    public void p_RangeCheck(int p_index){
        int l_length=p_Size();
        if(p_index<0 || p_index>=l_length){
            bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(p_index)+" is not 0<=index<"+String.valueOf(l_length));
        }
    }
    /**
     * Supplies the Enumerator that ObjectEnumerator forwards to, so subclasses iterate through
     * c_ListEnumerator unless they override it.
     */
    public c_IEnumerator p_Enumerator(){
        return ((new c_ListEnumerator().m_ListEnumerator_new(this)));
    }
}
