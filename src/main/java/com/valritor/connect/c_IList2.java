/*
 * Indexed list of input receivers with access by index, access to the last element and a bounds
 * check.
 */
package com.valritor.connect;

abstract class c_IList2 extends c_ICollection2{
    boolean m_rangeChecking=false;
    public final c_IList2 m_IList_new(){
        super.m_ICollection_new();
        return this;
    }
    public abstract c_IUserInputReceiver p_Get2(int p_index);
    public abstract c_IUserInputReceiver p_GetLast();
    public void p_RangeCheck(int p_index){
        int l_length=p_Size();
        // The error message reports both the bad index and the current size.
        if(p_index<0 || p_index>=l_length){
            bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(p_index)+" is not 0<=index<"+String.valueOf(l_length));
        }
    }
}
