/*
 * Indexed list of c_SimpleButtonLocal items with get by index and a bounds check.
 */
package com.valritor.connect;

abstract class c_IList6 extends c_ICollection6{
    int m_modCount=0;
    boolean m_rangeChecking=false;
    public final c_IList6 m_IList_new(){
        super.m_ICollection_new();
        return this;
    }
    public abstract c_SimpleButtonLocal p_Get2(int p_index);
    public void p_RangeCheck(int p_index){
        int l_length=p_Size();
        // Negative indexes fail, as do indexes at or past the size.
        if(p_index<0 || p_index>=l_length){
            bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(p_index)+" is not 0<=index<"+String.valueOf(l_length));
        }
    }
}
