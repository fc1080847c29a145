package hype;

import java.util.List;

// A piece of animation content: told of the contents before and after it in its group.
public interface AnimationUpdateListener {
    void onKeyframesChanged(List oldSet, List newSet);
}
