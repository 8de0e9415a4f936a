/*
 * Snapshot of battery temperature as a float and CPU and RAM rates as ints.
 */
package com.tt.mycalendar.utils.data.entity;

import java.io.Serializable;

public class CpuRamInfo implements Serializable {

    public float batteryTemp;
    public int cpuRate;
    public int ramRate;

}
