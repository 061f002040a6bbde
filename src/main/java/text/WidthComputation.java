package text;

import java.util.ArrayList;

import core.Visitor;

/**
 * The lazy intrinsic widths of a multi-paragraph text (core.Visitor kind 9): kind 1 the widest
 * paragraph minimum, kind 0 the widest paragraph maximum; 0 when there is no paragraph.
 */
public final class WidthComputation implements m4.a_2 {
    public final Visitor owner;
    public final int kind;

    public WidthComputation(Visitor owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object b() {
        float widest = 0f;
        for (Object paragraph : (ArrayList) owner.result) {
            platform.TextIntrinsics intrinsics = ((ParagraphInfo) paragraph).intrinsics;
            float width = kind == 1 ? intrinsics.minIntrinsicWidth() : intrinsics.maxIntrinsicWidth();
            widest = Math.max(widest, width);
        }
        return Float.valueOf(widest);
    }
}
