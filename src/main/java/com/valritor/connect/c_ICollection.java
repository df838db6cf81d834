/*
 * Minimal abstract collection offering just size and conversion to an array.
 */
package com.valritor.connect;

abstract class c_ICollection{
    public abstract int p_Size();
    public abstract Object[] p_ToArray();
    public final c_ICollection m_ICollection_new(){
        return this;
    }
}
