// Stand-in for kotlinx's Flow under a renamed name.
package zl;

public interface FlowStream extends kotlinx.coroutines.flow.Flow {
}
