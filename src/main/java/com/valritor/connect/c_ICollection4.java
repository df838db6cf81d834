/*
 * Abstract collection of scene nodes that holds an optional comparator and can sort. Object
 * enumeration forwards to the subclass's Enumerator.
 */
package com.valritor.connect;

abstract class c_ICollection4{
    /**
     * Null until set through Comparator2; Sort takes its comparator as a parameter instead.
     */
    c_IComparator m_comparator=null;
    public final c_IComparator p_Comparator(){
        return m_comparator;
    }
    public final void p_Comparator2(c_IComparator p_value){
        m_comparator=p_value;
    }
    public abstract boolean p_Add2(c_Node2d p_value);
    public abstract void p_Clear();
    public abstract c_IEnumerator p_Enumerator();
    /**
     * Forwards to Enumerator, so every subclass is iterated the same way.
     */
    public final c_IEnumerator p_ObjectEnumerator(){
        return p_Enumerator();
    }
    public abstract boolean p_Remove2(c_Node2d p_value);
    public abstract int p_Size();
    public abstract void p_Sort(boolean p_ascending,c_IComparator p_cmp);
    public abstract Object[] p_ToArray();
    public final c_ICollection4 m_ICollection_new(){
        return this;
    }
}
