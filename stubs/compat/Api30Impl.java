// Stand-in for an AndroidX compat implementation from API 30.
package compat;

public class Api30Impl extends BaseImpl {
}
