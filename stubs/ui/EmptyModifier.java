// Stand-in for ui.EmptyModifier, a name the decompiled code gives androidx.compose.ui.Modifier.Companion
// (R8's I0.m; INSTANCE is I0.m_2.a, which hands every call on to Modifier.Companion).
package ui;

public interface EmptyModifier extends I0.p_2 {
    /** Modifier.Companion. */
    EmptyModifier INSTANCE = I0.m_2.a;
}
