/*
 * Indexed list of actions, adding get and remove by index plus a bounds check.
 */
package com.valritor.connect;

abstract class c_IList3 extends c_ICollection3{
    boolean m_rangeChecking=false;
    int m_modCount=0;
    public final c_IList3 m_IList_new(){
        super.m_ICollection_new();
        return this;
    }
    public abstract c_Action p_Get2(int p_index);
    public abstract c_Action p_RemoveAt(int p_index);
    public void p_RangeCheck(int p_index){
        int l_length=p_Size();
        // Valid indexes run from 0 to size-1; with 4 actions, index 4 raises an assertion error.
        if(p_index<0 || p_index>=l_length){
            bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(p_index)+" is not 0<=index<"+String.valueOf(l_length));
        }
    }
}
