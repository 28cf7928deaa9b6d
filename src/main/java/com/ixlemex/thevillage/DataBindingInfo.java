/*
 * Public empty class; its only member is a no-argument constructor.
 */
package com.ixlemex.thevillage;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
