// Stand-in for Compose's ScrollScope (renamed into hype): the scope a fling scrolls in.
package hype

interface UpdateScope
