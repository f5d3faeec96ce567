// Stand-in for Glide's engine job factory: the executors X to r0, listeners s0 and t0, pool u0.
package kd;

public class c_2 {
    public Object X;
    public Object Y;
    public Object Z;
    public Object r0;
    public Object s0;
    public Object t0;
    public Object u0;
}
