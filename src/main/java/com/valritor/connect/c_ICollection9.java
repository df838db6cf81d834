/*
 * Abstract collection of particles supporting add, removal of a given particle, size and array
 * conversion.
 */
package com.valritor.connect;

abstract class c_ICollection9{
    public abstract boolean p_Add7(c_Particle p_value);
    public abstract boolean p_Remove3(c_Particle p_value);
    public abstract int p_Size();
    public abstract Object[] p_ToArray();
    public final c_ICollection9 m_ICollection_new(){
        return this;
    }
}
