// Stand-in for Compose runtime's CompositionContext (no maker's source recalled; written from the callers): the parent a subcomposition is created under.
package androidx.compose.runtime

abstract class CompositionContext
