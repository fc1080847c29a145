// Stand-in for Compose foundation's Indication (renamed into hype).
package hype;

public class IndicationKind {
}
