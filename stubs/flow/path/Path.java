// Stands in for flow.path.Path of com.squareup.flow:flow-path, which Maven Central does not serve.
// The app's screens (Flow keys) extend it; nothing is called on it.
package flow.path;

public abstract class Path {
}
