/*
 * Indexed list of HTTP requests with get and replace by index plus a bounds check.
 */
package com.valritor.connect;

abstract class c_IList5 extends c_ICollection5{
    int m_modCount=0;
    boolean m_rangeChecking=false;
    public final c_IList5 m_IList_new(){
        super.m_ICollection_new();
        return this;
    }
    public abstract c_HttpRequest p_Get2(int p_index);
    public abstract c_HttpRequest p_Set4(int p_index,c_HttpRequest p_value);
    public void p_RangeCheck(int p_index){
        int l_length=p_Size();
        // Fails for any index outside 0 to size-1; on a two-request list, index 2 raises an
        // assertion error.
        if(p_index<0 || p_index>=l_length){
            bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(p_index)+" is not 0<=index<"+String.valueOf(l_length));
        }
    }
}
