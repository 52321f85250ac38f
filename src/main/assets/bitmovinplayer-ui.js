// The player page's controls: a play/pause button and a seek bar that call the "Android" interface.
(function () {
    var playPause;
    var seekBar;
    var seeking = false;

    function update() {
        if (!playPause) {
            return;
        }
        playPause.textContent = Android.isPlaying() ? 'Pause' : 'Play';
        seekBar.max = Android.getDuration();
        if (!seeking) {
            seekBar.value = Android.getCurrentTime();
        }
    }

    // The player calls this for each event: its name (onPlay, onPaused, onTimeChanged, ...) and
    // its JSON, URL-encoded.
    window.fireEvent = function (name, encodedJson) {
        update();
    };

    // The player calls this once the page is ready.
    window.requestUiSizes = function () {
        Android.setUiSizes(window.innerWidth, window.innerHeight);
    };

    function start() {
        playPause = document.getElementById('play-pause');
        seekBar = document.getElementById('seek-bar');
        playPause.addEventListener('click', function () {
            if (Android.isPlaying()) {
                Android.pause();
            } else {
                Android.play();
            }
        });
        seekBar.addEventListener('input', function () {
            seeking = true;
        });
        seekBar.addEventListener('change', function () {
            seeking = false;
            Android.seek(parseFloat(seekBar.value));
        });
        update();
        Android.uiReady();
    }

    if (document.readyState === 'loading') {
        document.addEventListener('DOMContentLoaded', start);
    } else {
        start();
    }
})();
