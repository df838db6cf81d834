/*
 * Iterator over scene nodes: check HasNext before each call to NextObject.
 */
package com.valritor.connect;

abstract class c_IEnumerator{
    public abstract boolean p_HasNext();
    public abstract c_Node2d p_NextObject();
    public final c_IEnumerator m_IEnumerator_new(){
        return this;
    }
}
