// Stand-in for androidx.compose.animation.AnimatedContentScope under the decompiled name
// animation.AnimatedScope (the receiver of an AnimatedContent body).
package animation;

public interface AnimatedScope extends androidx.compose.animation.AnimatedContentScope {
}
