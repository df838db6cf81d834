/*
 * Indexed list of string objects with get and remove by index plus a bounds check.
 */
package com.valritor.connect;

abstract class c_IList7 extends c_ICollection7{
    int m_modCount=0;
    boolean m_rangeChecking=false;
    public final c_IList7 m_IList_new(){
        super.m_ICollection_new();
        return this;
    }
    public abstract c_StringObject p_Get2(int p_index);
    public abstract c_StringObject p_RemoveAt(int p_index);
    public void p_RangeCheck(int p_index){
        int l_length=p_Size();
        // With one element only index 0 passes; any other index raises an assertion error.
        if(p_index<0 || p_index>=l_length){
            bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(p_index)+" is not 0<=index<"+String.valueOf(l_length));
        }
    }
}
