/*
 * Single hook for a source to process its asynchronous events.
 */
package com.valritor.connect;

interface c_IAsyncEventSource{
    public void p_UpdateAsyncEvents();
}
