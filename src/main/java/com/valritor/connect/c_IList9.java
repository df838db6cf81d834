/*
 * List of particles adding removal by index and of the last element, plus a bounds check.
 */
package com.valritor.connect;

abstract class c_IList9 extends c_ICollection9{
    boolean m_rangeChecking=false;
    int m_modCount=0;
    public final c_IList9 m_IList_new(){
        super.m_ICollection_new();
        return this;
    }
    public abstract c_Particle p_RemoveAt(int p_index);
    public abstract c_Particle p_RemoveLast();
    public void p_RangeCheck(int p_index){
        int l_length=p_Size();
        // Size 5 allows indexes 0 through 4; index 5 raises an assertion error.
        if(p_index<0 || p_index>=l_length){
            bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(p_index)+" is not 0<=index<"+String.valueOf(l_length));
        }
    }
}
