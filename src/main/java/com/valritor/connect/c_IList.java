/*
 * Abstract indexed list of scenes, adding Get2 by index and a shared bounds check.
 */
package com.valritor.connect;

abstract class c_IList extends c_ICollection{
    boolean m_rangeChecking=false;
    public final c_IList m_IList_new(){
        super.m_ICollection_new();
        return this;
    }
    public abstract c_Scene p_Get2(int p_index);
    public void p_RangeCheck(int p_index){
        int l_length=p_Size();
        // Raises an assertion error unless 0 <= index < size; with size 3, both -1 and 3 fail.
        if(p_index<0 || p_index>=l_length){
            bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(p_index)+" is not 0<=index<"+String.valueOf(l_length));
        }
    }
}
