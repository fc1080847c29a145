package hype;

// A supplier: qNwvNFz1SGBo444iPnWo4Tom produces the value.
public interface u4a15AVFqb9g2ZDdVI8llF {
    Object qNwvNFz1SGBo444iPnWo4Tom();
}
