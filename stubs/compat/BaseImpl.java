// Stand-in for an AndroidX compat implementation below API 30.
package compat;

public class BaseImpl {
}
