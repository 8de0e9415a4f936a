package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA OAID SDK (a device service, not rebuilt): the ids that it found.
 */
public interface IdSupplier {
    String getOAID();

    boolean isSupported();
}
